package net;

/** A page of the client's options that holds no setting yet: only the way back. */
public class MoreOptionsScreen extends AdvancedOptionsScreen {

	public MoreOptionsScreen(ClientOptionsScreen parent) {
		super(parent);
	}
}
