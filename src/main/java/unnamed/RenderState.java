package unnamed;

/** One line that EffectIconOverlay can draw: the module name it stands for, its label and colour. */
public class RenderState {

	public static int skipFlag;

	public final String name;
	public final String label;
	public final int color;

	public RenderState(String name, String label, int color) {
		this.name = name;
		this.label = label;
		this.color = color;
	}
}
