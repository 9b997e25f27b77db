/*
 * Contract for pulling one keyed value from a body string, typed for a parameter.
 */
package cn.sh.js.village.web.spring.resolver.parser;

import java.io.IOException;

import org.springframework.core.MethodParameter;

public interface ParameterParser {

	Object parse(String body, String key, MethodParameter methodParameter) throws IOException;
	
}
