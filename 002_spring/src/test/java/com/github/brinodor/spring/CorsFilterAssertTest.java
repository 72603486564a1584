package com.github.brinodor.spring;

import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.http.HttpMethod.DELETE;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

class CorsFilterAssertTest {
    private static final List<String> HEADERS = List.of("Authorization", "Content-Type");
    private static final List<HttpMethod> METHODS = List.of(GET, POST, DELETE, PUT);

    @Test
    void passesOnlyOnTheExpectedHeaders() {
        CorsFilterAssert.assertCorsHeaders(response("*", HEADERS, METHODS));

        assertThatThrownBy(() -> CorsFilterAssert.assertCorsHeaders(response("https://a.test", HEADERS, METHODS)))
                .isInstanceOf(AssertionError.class);
        assertThatThrownBy(() -> CorsFilterAssert.assertCorsHeaders(response("*", List.of("Content-Type"), METHODS)))
                .isInstanceOf(AssertionError.class);
        assertThatThrownBy(() -> CorsFilterAssert.assertCorsHeaders(response("*", HEADERS, List.of(PUT, GET, POST, DELETE))))
                .isInstanceOf(AssertionError.class);
    }

    private static ResponseEntity<?> response(String origin, List<String> headers, List<HttpMethod> methods) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setAccessControlAllowOrigin(origin);
        httpHeaders.setAccessControlAllowHeaders(headers);
        httpHeaders.setAccessControlAllowMethods(methods);
        return ResponseEntity.ok().headers(httpHeaders).build();
    }
}
