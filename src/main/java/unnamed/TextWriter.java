package unnamed;

import java.io.IOException;
import java.io.Writer;

/** A value that writes its own JSON text to a Writer. */
public interface TextWriter {

	void writeTo(Writer out) throws IOException;
}
