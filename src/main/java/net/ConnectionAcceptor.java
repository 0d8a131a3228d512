/*
 * Runs a server accept loop on its own thread and hands each accepted socket to a connection
 * thread built by a subclass. For each socket, createConnection wraps it and isAddressAllowed
 * decides whether to keep it. An allowed handler is started, and a rejected one is closed. The
 * loop ends when the shared SocketServer reports closed or after shutdown clears the running flag,
 * and on exit each connection in the client list is closed. broadcast and broadcastExcept send an
 * id and a payload to the connections in that same list.
 */
package net;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ConnectionAcceptor<T extends ConnectionThread> extends Thread
{
    private final SocketServer context;
    private final ServerSocket serverSocket;
    /**
     * A copy-on-write list, so the broadcast and disconnect loops iterate a snapshot and never
     * fail with ConcurrentModificationException while other threads change the list.
     */
    private final List clients = new CopyOnWriteArrayList();
    /**
     * Volatile so that a shutdown call made from another thread is seen by the accept loop.
     */
    private volatile boolean running = false;
    private static final String logPrefix;

    public ConnectionAcceptor(SocketServer context, ServerSocket serverSocket)
    {
        this.context = context;
        this.serverSocket = serverSocket;
    }

    @Override
    public void run()
    {
        try
        {
            // Set when the loop starts, so a shutdown call made before this thread starts is
            // overwritten.
            this.running = true;

            while (true)
            {
                if (this.context.isOpen())
                {
                    // The flag is tested only here, before each accept, so after shutdown the loop
                    // still blocks in accept until one more connection arrives or the socket
                    // fails.
                    if (!this.running)
                    {
                        break;
                    }

                    try
                    {
                        Socket socket = this.serverSocket.accept();
                        T handler;

                        try
                        {
                            handler = this.createConnection(this.context, socket);
                        }
                        catch (IOException e)
                        {
                            // The raw socket is closed here because no handler exists yet to own
                            // it; the rethrow lands in the catch below, which logs the error and
                            // keeps accepting.
                            socket.close();
                            throw e;
                        }

                        if (!this.isAddressAllowed(handler))
                        {
                            // A rejected connection is closed through its handler, which now owns
                            // the socket, and is never started.
                            handler.closeSocket();
                            continue;
                        }

                        handler.start();
                    }
                    catch (IOException e)
                    {
                        // A failed accept or a failed creation is only logged, and the loop goes
                        // on to the next connection.
                        System.err.println(logPrefix + e.getMessage());
                    }

                    continue;
                }

                return;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Runs however the loop ends, including after an unexpected exception, so the listed
            // connections are always closed.
            this.disconnectAll();
        }
    }

    protected abstract boolean isAddressAllowed(T handler);

    protected abstract T createConnection(SocketServer context, Socket socket) throws IOException;

    public void shutdown()
    {
        this.running = false;
    }

    public void broadcast(int id, Object data)
    {
        // A null exclusion never equals a listed connection, so every connection receives the
        // data.
        this.broadcastExcept((ConnectionThread)null, id, data);
    }

    public void broadcastExcept(ConnectionThread excluded, int id, Object data)
    {
        Iterator iterator = this.clients.iterator();

        while (true)
        {
            if (iterator.hasNext())
            {
                ConnectionThread client = (ConnectionThread)iterator.next();

                // Compares references, so only that exact connection object is skipped.
                if (excluded != client)
                {
                    client.sendData(id, data);
                }

                continue;
            }

            return;
        }
    }

    protected void disconnectAll()
    {
        Iterator iterator = this.clients.iterator();

        while (true)
        {
            if (iterator.hasNext())
            {
                ConnectionThread client = (ConnectionThread)iterator.next();
                client.closeSocket();
                continue;
            }

            return;
        }
    }

    public List getConnections()
    {
        // Returns the live list, not a copy, so changes made by a caller affect broadcast and
        // disconnectAll.
        return this.clients;
    }

    static {
        // XOR-encoded string, decoded once at class load
        char[] chars = "".toCharArray();
        int length = chars.length;

        for (int i = 0; length > i; ++i)
        {
            char c = chars[i];
            byte key = -1;

            // The key cycles through 100, 22, 13, 76 and 15 by index modulo 5; for example, index
            // 7 gives 7 % 5 = 2, which selects key 13.
            switch (i % 5)
            {
                case 0:
                    key = 100;
                    break;

                case 1:
                    key = 22;
                    break;

                case 2:
                    key = 13;
                    break;

                case 3:
                    key = 76;
                    break;

                default:
                    key = 15;
            }

            chars[i] = (char)(c ^ key);
        }

        logPrefix = (new String(chars)).intern();
    }
}
