package cn.sh.js.village.web.spring.resolver;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
class JsonParameterResolverTest {

	@PostMapping("/")
	String greet(@JsonParameter("who") String name, @JsonParameter Integer times) {
		return name + times;
	}

	@Test
	void bindsArgumentsFromBody() throws Exception {
		MockMvcBuilders.standaloneSetup(this).setCustomArgumentResolvers(new JsonParameterResolver()).build()
				.perform(post("/").content("{\"who\":\"Änn\",\"times\":3}"))
				.andExpect(content().string("Änn3"));
	}

}
