/*
 * Root contract for services in ServiceManager: its getName() is the registry key, and a version.
 */
package app.sdk;

public interface BaseService {
    String getName();

    String getVersion();
}
