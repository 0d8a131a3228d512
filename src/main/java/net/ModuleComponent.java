package net;

/**
 * A module's button: a click turns the module on or off; a right click, or a click on its arrow, shows its options
 * below it. The options' bounds are in screen coordinates, and so are the mouse positions they are handed.
 */
public class ModuleComponent extends Widget {

	private final ToggleableFeature module;
	private boolean checked;
	private ModuleOption pressed;

	public ModuleComponent(ToggleableFeature module) {
		this.module = module;
		setHeight(12.0F);
	}

	@Override
	public String getText() {
		return module.getName();
	}

	@Override
	public String getDescription() {
		return module.getDescription();
	}

	/** @return true while the module is on */
	public boolean isSelected() {
		return module.isEnabled();
	}

	/** @return true while the options are shown */
	public boolean isChecked() {
		return checked;
	}

	/** @return true if the module has options */
	public boolean hasSuffix() {
		return module.getSettingCount() > 0;
	}

	/** @return false: the options panel shows every option, with no bar of its own */
	public boolean isExpanded() {
		return false;
	}

	/** @return the options panel, in screen coordinates */
	public float[] getBounds() {
		return new float[]{getOriginX() + getX(), getOriginY() + getY() + getHeight() + 1.0F, getWidth(), getExpandedHeight() + 2.0F};
	}

	public float getExpandedHeight() {
		float height = 0.0F;
		for (int i = 0; i < module.getSettingCount(); i++) {
			height += module.getSetting(i).getHeight() + 1.0F;
		}
		return height;
	}

	@Override
	public boolean contains(float x, float y) {
		return RectUtil.contains(x, y, new float[]{getX(), getY(), getWidth(), getHeight() + (checked ? getExpandedHeight() + 3.0F : 0.0F)});
	}

	// Stacks the options below the button, in screen coordinates.
	private void layout() {
		float top = getOriginY() + getY() + getHeight() + 2.0F;
		for (int i = 0; i < module.getSettingCount(); i++) {
			ModuleOption option = module.getSetting(i);
			option.setBounds(new float[]{getOriginX() + getX() + 2.0F, top, getWidth() - 4.0F, option.getHeight()});
			top += option.getHeight() + 1.0F;
		}
	}

	@Override
	public boolean onMouseClick(int x, int y, int button) {
		if (!contains(x, y)) {
			return false;
		}
		if (y < getY() + getHeight()) {
			if (hasSuffix() && (button == 1 || x >= getX() + getWidth() - 8.0F)) {
				checked = !checked;
			} else if (button == 0) {
				module.toggle();
			}
			return true;
		}
		layout();
		int screenX = x + (int) getOriginX();
		int screenY = y + (int) getOriginY();
		for (int i = 0; i < module.getSettingCount(); i++) {
			if (module.getSetting(i).handleClick(screenX, screenY, button)) {
				pressed = module.getSetting(i);
				break;
			}
		}
		return true;
	}

	@Override
	public void onMouseRelease(int x, int y, int button) {
		if (pressed != null) {
			layout();
			pressed.handleRelease(x + (int) getOriginX(), y + (int) getOriginY(), button);
			pressed = null;
		}
	}

	/** Draws the shown options. */
	public void render(Theme renderer, float offsetX, float offsetY, boolean hovered, boolean held) {
		layout();
		for (int i = 0; i < module.getSettingCount(); i++) {
			ModuleOption option = module.getSetting(i);
			boolean over = hovered && RectUtil.contains(GlStateHelper.getMouseX(), GlStateHelper.getMouseY(), option.getBounds());
			option.render(renderer, i, option.getBounds(), over, held && option == pressed);
		}
	}
}
