/*
 * Turns exceptions escaping Spring MVC handlers into ApiError responses and logs each with its
 * stack trace. HTTP status errors keep their status, and everything else becomes a 500.
 */
package com.github.brinodor.spring;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.client.HttpStatusCodeException;

/**
 * Handles unexpected Throwables and catches them in
 * order to allow the client to receive an ApiError response.
 */
@ControllerAdvice
public class GlobalExceptionHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    /**
     * Catch-all for any Throwable; the message passed to ApiError may be null.
     */
    @ExceptionHandler(Throwable.class)
    public ResponseEntity<ApiError> handle(Throwable t) {
        LOGGER.error(String.format("Unhandled throwable: %s", t.getMessage()), t);
        return new ResponseEntity<>(new ApiError(t.getMessage()), HttpStatus.INTERNAL_SERVER_ERROR);
    }

    /**
     * Spring picks the handler for the closest exception type, so an HttpStatusCodeException comes
     * here rather than to the Throwable handler. The reply reuses its status code and status text.
     */
    @ExceptionHandler(HttpStatusCodeException.class)
    public ResponseEntity<ApiError> handle(HttpStatusCodeException e) {
        LOGGER.error(String.format("Unhandled HTTP error: %s", e.getMessage()), e);
        return new ResponseEntity<>(new ApiError(e.getStatusText()), e.getStatusCode());
    }
}
