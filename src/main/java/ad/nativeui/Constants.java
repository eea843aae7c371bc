/*
 * Groups the integer codes one through five under the nested Codes interface.
 */
package ad.nativeui;

public interface Constants {

    interface Codes {
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
        int FIVE = 5;
    }

}
