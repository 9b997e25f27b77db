/*
 * Parses the whole body as a fastjson object, then converts the entry under the key into the
 * parameter's declared generic type.
 */
package cn.sh.js.village.web.spring.resolver.parser;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import org.springframework.core.MethodParameter;

public class FastjsonParameterParser implements ParameterParser {

	@Override
	public Object parse(String body, String key, MethodParameter methodParameter) throws IOException {
		JSONObject json = JSONObject.parseObject(body);
		// When parsing yields no object, the result is null instead of an error.
		return json == null ? null : json.getObject(key, methodParameter.getGenericParameterType());
	}

}
