/*
 * Checks that CorsFilterAssert.assertCorsHeaders accepts one exact set of CORS header values and
 * fails with an AssertionError when any of them differs.
 */
package com.github.brinodor.spring;

import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;

class CorsFilterAssertTest {
    private static final String HEADERS = "Authorization, Content-Type";
    private static final String METHODS = "GET, POST, DELETE, PUT";

    @Test
    void passesOnlyOnTheExpectedHeaders() {
        CorsFilterAssert.assertCorsHeaders(response("*", HEADERS, METHODS));

        // Each bad response changes one header from the passing set: a specific origin, no
        // Authorization header, or the same methods reordered, which shows that method order
        // counts.
        for (ResponseEntity<?> off : List.of(response("https://a.test", HEADERS, METHODS),
                response("*", "Content-Type", METHODS), response("*", HEADERS, "PUT, GET, POST, DELETE"))) {
            assertThatThrownBy(() -> CorsFilterAssert.assertCorsHeaders(off)).isInstanceOf(AssertionError.class);
        }
    }

    /**
     * Builds a 200 response that has only the three CORS headers, set from the arguments.
     */
    private static ResponseEntity<?> response(String origin, String headers, String methods) {
        return ResponseEntity.ok()
                .header(HttpHeaders.ACCESS_CONTROL_ALLOW_ORIGIN, origin)
                .header(HttpHeaders.ACCESS_CONTROL_ALLOW_HEADERS, headers)
                .header(HttpHeaders.ACCESS_CONTROL_ALLOW_METHODS, methods)
                .build();
    }
}
