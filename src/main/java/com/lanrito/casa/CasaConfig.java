/*
 * Constants for the casaproduction release build: debug off, the application id and version
 * values, plus the schema and API versions and the base REST and websocket addresses.
 */
package com.lanrito.casa;

public final class CasaConfig {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.lanrito.casa.casaproduction";

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "casaproduction";
    public static final int VERSION_CODE = 168997;
    public static final String VERSION_NAME = "2.0.21";

    public static final int SCHEMA_VERSION = 4;
    public static final String API_VERSION = "3";
    public static final String REST_BASE_URL = "https://www.service.example";
    public static final String WEBSOCKET_URL = "wss://mws.service.example";
}
