/*
 * A single shared client connection that holds this user's NodeInfo and a list of child nodes
 * mirrored from the server. In receive, incoming values are routed by serializer type to replace,
 * update, add or remove children before the superclass sees them. Changes to the local info are
 * sent back with fireUpdate. connectIfSet reads a host:port system property, sets the label and
 * connects, and connecting sends the first update.
 */
package net;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.tn;

public final class RootNode extends ClientConnection implements Identifiable {

	public static final RootNode INSTANCE = new RootNode();

	private NodeInfo info;
	private List children;
	public static int lookupState;

	private RootNode() {
		super(new ChatProtocol());

		// Starts with empty strings and 0, and connectIfSet overwrites only the label before
		// connecting.
		this.info = new NodeInfo("", "", "", "", 0);
		this.children = new ArrayList();
	}

	@Override
	public void connect(String ip, int port) throws UnknownHostException, IOException {
		super.connect(ip, port);
		// Sends the local node right after connecting so the server gets its info at once.
		this.fireUpdate();
	}

	/** Joins the chat server that the setting "chat.server" (host:port) names, if it is set, under the user's name. */
	public static void connectIfSet(String name) {
		String address = System.getProperty("chat.server");
		if (address == null) {
			return;
		}
		INSTANCE.info.setLabel(name);
		// The split is at the last colon, e.g. "h:25565" gives host "h" and port 25565. A value
		// with no colon or a non-numeric port throws here, and only IOException is caught.
		int colon = address.lastIndexOf(':');
		try {
			INSTANCE.connect(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
		} catch (IOException e) {
			System.err.println(e.getMessage());
		}
	}

	public void fireUpdate() {
		// Type 1 carries this node itself, while broadcast sends text as type 0.
		send(1, this);
	}

	public void broadcast(String info) {
		send(0, info);
	}

	@Override
	public long getId() {
		return 0;
	}

	@Override
	public NodeInfo getInfo() {
		return info;
	}

	public List getChildren() {
		return children;
	}

	protected void setChildren(List children) {
		this.children = children;
	}

	public Identifiable findById(int id) {
		for (Iterator it = children.iterator(); it.hasNext();) {
			Identifiable v = (Identifiable) it.next();
			// The int id is widened to long for the comparison, and null is returned when no child
			// matches.
			if (v.getId() == id) {
				return v;
			}
		}
		if (tn.wb) {
			lookupState++;
		}
		return null;
	}

	protected void updateChild(Identifiable to) {
		for (Iterator it = children.iterator(); it.hasNext();) {
			Identifiable old = (Identifiable) it.next();
			if (old.getId() == to.getId()) {
				// The matching child keeps its place in the list and only receives the new info,
				// and every child with that id is updated.
				old.setInfo(to.getInfo());
			}
		}
	}

	protected void addChild(Identifiable child) {
		children.add(child);
	}

	protected void removeChild(Identifiable child) {
		// Only the first child with a matching id is removed, and the method returns at once so
		// the iterator is not used after the list changes.
		for (Iterator it = children.iterator(); it.hasNext();) {
			Identifiable temp = (Identifiable) it.next();
			if (temp.getId() == child.getId()) {
				children.remove(temp);
				return;
			}
		}
	}

	protected void onChildAdded(Identifiable child) {
	}

	@Override
	@SuppressWarnings("unchecked")
	public void receive(PacketSerializer serializer, Object value) {
		int state = lookupState;
		// While the lookup state is zero only the first matching serializer is handled.
		handled: {
			if (serializer instanceof NodeListSerializer) {
				List list = (List) value;
				setChildren(list);
				if (state == 0) {
					break handled;
				}
				tn.wb = !tn.wb;
			}
			if (serializer instanceof NodeSerializer) {
				Identifiable node = (Identifiable) value;
				updateChild(node);
				if (state == 0) {
					break handled;
				}
			}
			// For example, a node-added value while the state is 0 runs addChild, skips the later
			// checks and still goes on to super.receive.
			if (serializer instanceof NodeAddedSerializer) {
				Identifiable node = (Identifiable) value;
				addChild(node);
				if (state == 0) {
					break handled;
				}
			}
			if (serializer instanceof NodeRemovedSerializer) {
				Identifiable node = (Identifiable) value;
				removeChild(node);
				if (state == 0) {
					break handled;
				}
			}
			if (serializer instanceof IntSerializer) {
				Identifiable child = findById((Integer) value);
				if (child != null) {
					onChildAdded(child);
				}
			}
		}
		// Every value, handled or not, is passed on to the superclass afterwards.
		super.receive(serializer, value);
	}

	@Override
	public void setInfo(NodeInfo info) {
		this.info = info;
		// When not connected, the new info is stored only and is sent later by connect's
		// fireUpdate.
		if (isConnected()) {
			fireUpdate();
		}
	}
}
