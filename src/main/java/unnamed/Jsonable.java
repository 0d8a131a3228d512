package unnamed;

/** A value that gives its own JSON text. */
public interface Jsonable {

	String toJson();
}
