package app.ads3;

/**
 * Stand-in for the missing decoder of the channel whitelist (asset wl.dat): the project keeps those
 * entries encoded, so no decoder is written; no entry decodes and no channel is whitelisted.
 */
class RaiseChickPresenter {
    static String decrypt(byte[] data, String key) {
        return null;
    }
}
