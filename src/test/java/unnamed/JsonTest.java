package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class JsonTest {

	@Test
	void mapWithNestedListIsTheSameTextBothWays() throws IOException {
		JsonArray list = new JsonArray();
		list.add(1);
		list.add("x");
		JsonObject map = new JsonObject();
		map.put("list", list);
		map.put("text", "say \"hi\"\\\n\t\u0001");
		map.put("number", 2.5);
		map.put("flag", true);
		String expected = "{\"list\":[1,\"x\"],\"text\":\"say \\\"hi\\\"\\\\\\n\\t\\u0001\",\"number\":2.5,\"flag\":true}";

		StringWriter out = new StringWriter();
		JsonObject.writeJson(map, out);
		assertEquals(expected, JsonObject.toJsonString(map));
		assertEquals(expected, out.toString());
	}

	@Test
	void aNullListOrElementGivesTheBlankNullText() throws IOException {
		List list = new ArrayList();
		list.add(null);
		list.add(1);
		String expected = "[,1]";

		StringWriter out = new StringWriter();
		JsonArray.writeJson(list, out);
		assertEquals(expected, JsonArray.toJsonString(list));
		assertEquals(expected, out.toString());
		assertEquals("", JsonObject.toJsonString(null));
	}
}
