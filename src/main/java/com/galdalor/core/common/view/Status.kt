/*
 * The states a Resource can report; NETWORK_ERROR marks a server that could not be reached.
 */
package com.galdalor.core.common.view

enum class Status {
    LOADING,
    SUCCESS,
    ERROR,
    NETWORK_ERROR
}
