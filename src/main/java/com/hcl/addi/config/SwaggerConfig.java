/*
 * Registers a Swagger 2 Docket bean that documents the REST endpoints, filtered by package and by
 * path, with the title, description and license details that metaData builds from fixed values.
 */
package com.hcl.addi.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.service.Contact;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

@Configuration
@EnableSwagger2
public class SwaggerConfig {

	private static final String DESCRIPTION = "This project is of ADDI";
	private static final String VERSION = "2.0";
	private static final String LICENSE = "Apache License Version 2.0";
	private static final String BASE_PACKAGE = "com.hcl.addi.controller";

	/**
	 * Method to provide configuration for swagger UI.
	 */
	@Bean
	public Docket productApi() {

		// Only handlers in com.hcl.addi.controller whose path matches /hogan-connector.* are
		// listed; for example /hogan-connector/activity/ is included and any path outside that
		// prefix is not.
		return new Docket(DocumentationType.SWAGGER_2).select().apis(RequestHandlerSelectors.basePackage(BASE_PACKAGE))
				.paths(PathSelectors.regex("/hogan-connector.*")).build().apiInfo(metaData());
	}

	/**
	 * Builds the ApiInfo shown in the UI header from the constants above.
	 */
	private ApiInfo metaData() {

		return new ApiInfo("ADDI Rest Service", DESCRIPTION, "1.0", "Terms of service",
				new Contact("Example Vendor", "https://vendor.example", "contact@vendor.example"), LICENSE, VERSION);
	}
}
