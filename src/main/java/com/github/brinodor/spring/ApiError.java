package com.github.brinodor.spring;

/**
 * Response body carrying the message of a handled error.
 */
public class ApiError {
    private final String message;

    public ApiError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
