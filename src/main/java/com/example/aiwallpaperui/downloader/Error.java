/*
 * Each factory fills in one kind of error and leaves the other kind's fields at their defaults, so
 * callers check isServerError or isConnectionError before reading the matching getters.
 */
package com.example.aiwallpaperui.downloader;

/**
 * Either a server error (an HTTP status of 400 or more, with its message) or a connection error
 * (the exception that ended the transfer).
 */
public class Error {

    private boolean isServerError;
    private boolean isConnectionError;
    /**
     * Stays 0 for connection errors, since only serverError sets it.
     */
    private int responseCode;
    private String serverErrorMessage;
    /**
     * Stays null for server errors, since only connectionError sets it.
     */
    private Throwable connectionException;

    public static Error serverError(int responseCode, String serverErrorMessage) {
        Error error = new Error();
        error.isServerError = true;
        error.responseCode = responseCode;
        error.serverErrorMessage = serverErrorMessage;
        return error;
    }

    public static Error connectionError(Throwable connectionException) {
        Error error = new Error();
        error.isConnectionError = true;
        error.connectionException = connectionException;
        return error;
    }

    public boolean isServerError() {
        return isServerError;
    }

    public boolean isConnectionError() {
        return isConnectionError;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    public Throwable getConnectionException() {
        return connectionException;
    }

    @Override
    public String toString() {
        // Anything not built by serverError prints as a connection error; serverError(404, ...)
        // gives "Server Error 404", while connectionError(e) appends e's toString.
        return isServerError ? "Server Error " + responseCode : "Connection Error " + connectionException;
    }
}
