/*
 * Registers GlobalExceptionHandler by scanning its package when imported through
 * EnableGlobalExceptionHandler.
 */
package com.github.brinodor.spring;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(basePackageClasses = GlobalExceptionHandler.class)
public class GlobalExceptionHandlerConfiguration {
}
