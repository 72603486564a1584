/*
 * Verifies with AssertJ that a response carries the expected CORS headers: a wildcard origin, two
 * allowed request headers and four allowed methods.
 */
package com.github.brinodor.spring;

import java.util.List;

import org.assertj.core.api.Assertions;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public final class CorsFilterAssert {
    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * method.
     */
    private CorsFilterAssert() {
    }

    public static void assertCorsHeaders(ResponseEntity<?> responseEntity) {
        HttpHeaders headers = responseEntity.getHeaders();
        String origin = headers.getAccessControlAllowOrigin();
        Assertions.assertThat(origin).isEqualTo("*");

        List<String> allowHeaders = headers.getAccessControlAllowHeaders();
        // containsExactly fails on any missing, extra or reordered header, so order matters here.
        Assertions.assertThat(allowHeaders)
                .containsExactly("Authorization", "Content-Type");

        List<HttpMethod> methods = headers.getAccessControlAllowMethods();
        // The methods must appear in exactly this order: GET, POST, DELETE, PUT.
        Assertions.assertThat(methods)
                .containsExactly(
                        HttpMethod.GET,
                        HttpMethod.POST,
                        HttpMethod.DELETE,
                        HttpMethod.PUT);
    }

}
