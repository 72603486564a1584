/*
 * Starts a small application with the global exception handler enabled, calls two endpoints
 * through MockMvc that each throw, and checks the status and the JSON "message" field of each
 * response. The nested App is both the configuration and the controller, so every response body
 * comes from the handler, not from an endpoint. One test expects an ordinary exception to become a
 * 500; the other expects an HTTP client error to keep its own status.
 */
package com.github.brinodor.app;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpStatus;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.HttpClientErrorException;

import com.github.brinodor.spring.EnableGlobalExceptionHandler;

/**
 * The context is built from the nested App, whose annotations turn on the handler under test.
 */
@SpringBootTest(classes = GlobalExceptionHandlerTest.App.class)
@AutoConfigureMockMvc
class GlobalExceptionHandlerTest {
    @Autowired
    private MockMvc mvc;

    @Test
    void unhandledThrowableAnswers500() throws Exception {
        // IllegalStateException carries no HTTP status, so the expected answer is 500 with "boom"
        // copied into the body.
        mvc.perform(get("/fail")).andExpect(status().isInternalServerError())
                .andExpect(jsonPath("$.message").value("boom"));
    }

    @Test
    void outboundHttpErrorKeepsItsStatus() throws Exception {
        // The 404 given to the thrown exception must reach the response, along with the text "no
        // such item".
        mvc.perform(get("/missing")).andExpect(status().isNotFound())
                .andExpect(jsonPath("$.message").value("no such item"));
    }

    @SpringBootApplication
    @EnableGlobalExceptionHandler
    @RestController
    static class App {
        @GetMapping("/fail")
        String fail() {
            throw new IllegalStateException("boom");
        }

        @GetMapping("/missing")
        String missing() {
            throw new HttpClientErrorException(HttpStatus.NOT_FOUND, "no such item");
        }
    }
}
