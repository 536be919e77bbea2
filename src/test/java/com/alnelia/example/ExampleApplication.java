/*
 * Boots a Spring application that scans all of com.alnelia, so both the library's components and
 * the example's are picked up.
 */
package com.alnelia.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 示例应用，演示web应用如何使用本库
 * 
 */
@SpringBootApplication(scanBasePackages = "com.alnelia")
public class ExampleApplication {

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}
}
