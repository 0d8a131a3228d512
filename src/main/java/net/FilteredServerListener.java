/*
 * Wraps accepted sockets in PlayerConnection objects and filters them by address against
 * RefusedAddresses before the acceptor admits them.
 */
package net;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class FilteredServerListener extends ConnectionAcceptor<PlayerConnection> {
	private final GameServer server;
	
	public FilteredServerListener(GameServer server, ServerSocket serverSocket) {
		super(server, serverSocket);
		this.server = server;
	}
	
	@Override
	protected PlayerConnection createConnection(SocketServer server, Socket socket) throws IOException {
		return new PlayerConnection(server, socket);
	}
	
	@Override
	protected boolean isAddressAllowed(PlayerConnection connection) {
		// A true isConnectionAllowed forces refusal; since it returns false here, the outcome
		// depends only on whether the address is listed.
		return isConnectionAllowed(connection) ? false : !RefusedAddresses.contains(connection.getAddress());
	}
	
	public boolean isConnectionAllowed(PlayerConnection connection) {
		return false;
	}
}
