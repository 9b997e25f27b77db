/*
 * Checks the resolver end to end: the test class serves as its own standalone MockMvc controller,
 * and one posted JSON body must fill a string, an integer and a list of objects.
 */
package cn.sh.js.village.web.spring.resolver;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
class JsonParameterResolverTest {

	static class Pet {
		public String name;
	}

	@PostMapping
	String greet(@JsonParameter("who") String name, @JsonParameter Integer times, @JsonParameter List<Pet> pets) {
		return name + times + pets.get(0).name;
	}

	@Test
	void bindsArgumentsFromBody() throws Exception {
		// The non-ASCII name checks UTF-8 decoding, and the expected text joins who, times and the
		// first pet's name.
		MockMvcBuilders.standaloneSetup(this).setCustomArgumentResolvers(new JsonParameterResolver()).build()
				.perform(post("/").content("{\"who\":\"Änn\",\"times\":3,\"pets\":[{\"name\":\"Rex\"}]}"))
				.andExpect(content().string("Änn3Rex"));
	}

}
