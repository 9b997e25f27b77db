/*
 * Unchecked exception pairing a message with its underlying cause, so callers need not declare it.
 */
package cn.sh.js.village.web.spring.resolver;

public class ParameterResolverException extends RuntimeException {
	
	private static final long serialVersionUID = 3722827156122672418L;
	
	public ParameterResolverException(String message, Throwable cause) {
		super (message, cause);
	}

}
