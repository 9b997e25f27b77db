/*
 * Binds JsonParameter-marked controller parameters to values from a JSON request body. Spring's
 * base class gets the key from createNamedValueInfo, then calls resolveName for each parameter,
 * which reads and caches the body and lets FastjsonParameterParser convert the named value.
 */
package cn.sh.js.village.web.spring.resolver;

import cn.sh.js.village.web.spring.resolver.parser.FastjsonParameterParser;

import java.io.IOException;

import javax.servlet.ServletRequest;

import org.springframework.core.MethodParameter;
import org.springframework.util.StreamUtils;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.annotation.AbstractNamedValueMethodArgumentResolver;

public class JsonParameterResolver extends AbstractNamedValueMethodArgumentResolver {

	@Override
	public boolean supportsParameter(MethodParameter parameter) {
		return parameter.hasParameterAnnotation(JsonParameter.class);
	}

	@Override
	protected NamedValueInfo createNamedValueInfo(MethodParameter parameter) {
		// Not required and with no default, so a missing key gives object-typed parameters null.
		return new NamedValueInfo(parameter.getParameterAnnotation(JsonParameter.class).value(), false, null);
	}

	@Override
	protected Object resolveName(String name, MethodParameter parameter, NativeWebRequest request) {
		// The stream can be read only once, so the first parameter caches the body as UTF-8 text
		// under this class's name for the rest of the request.
		String body = (String) request.getAttribute(getClass().getName(), NativeWebRequest.SCOPE_REQUEST);
		try {
			if (body == null) {
				body = new String(StreamUtils.copyToByteArray(request.getNativeRequest(ServletRequest.class).getInputStream()), "UTF-8");
				request.setAttribute(getClass().getName(), body, NativeWebRequest.SCOPE_REQUEST);
			}
			return new FastjsonParameterParser().parse(body, name, parameter);
		} catch (IOException e) {
			throw new ParameterResolverException(name, e);
		}
	}

}
