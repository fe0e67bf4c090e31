/*
 * Boots the Spring Boot application: main passes this class and the command-line arguments to
 * SpringApplication.run, which starts the context.
 */
package com.hcl.addi;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class AddiApplication  {

	public static void main(String[] args) {

		/**
		 * Method starts initialization of Spring application
		 */
		
		SpringApplication.run(AddiApplication.class, args);
	}


}
