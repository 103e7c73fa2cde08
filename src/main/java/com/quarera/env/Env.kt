package com.quarera.env

/**
 * The server environments; EnvironmentStore picks a ServerConfig by ordinal (PROD, DEV, STAGE).
 */
enum class Env {
    PROD, DEV, STAGE
}
