/*
 * A chat server built on SocketServer and ChatProtocol. start() parses the arguments, and the
 * constructor registers the instance as ServerRegistry.server and starts a FilteredServerListener.
 * Node-info packets create or update the sender's ChatNode and tell the other connections. Text
 * packets either run a command or are broadcast as chat. Commands are matched by alias and checked
 * against the sender's permission level.
 */
package net;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chat server of the client's users, a program of its own. Arguments: the port, then any number of
 * "-op NAME" (a user who gets level 10, the level of every command) and "-refuse ADDRESS" (an address refused).
 */
public class GameServer extends SocketServer {
    public static final String COMMAND_PREFIX = "/";
    private final List<String> operators;

    public GameServer(ServerSocket socket, List<String> operators) {
        super(socket, new ChatProtocol());
        this.operators = operators;
        // Each new instance replaces the one held in the static ServerRegistry.server.
        ServerRegistry.server = this;
        start(new FilteredServerListener(this, socket));
    }

    public static void main(String[] args) throws IOException {
        start(args);
    }

    public static GameServer start(String[] args) throws IOException {
        List<String> operators = new ArrayList<>();
        // The shared refused list is emptied first, so a second start does not keep addresses from
        // an earlier one.
        RefusedAddresses.addresses.clear();
        // Options are read in pairs from index 1, and an unknown option skips its pair. With
        // {"4000", "-op", "A", "-refuse", "B", "C"}, A becomes an operator, B is refused, and the
        // unpaired "C" is ignored.
        for (int i = 1; i + 1 < args.length; i += 2) {
            if (args[i].equals("-op")) {
                operators.add(args[i + 1]);
            } else if (args[i].equals("-refuse")) {
                RefusedAddresses.addresses.add(args[i + 1]);
            }
        }
        // A port that is not a number throws NumberFormatException. Empty args throws
        // ArrayIndexOutOfBoundsException.
        return new GameServer(new ServerSocket(Integer.parseInt(args[0])), operators);
    }

    public int getPermissionLevel(String name) {
        // Only two levels exist: 10 for a name passed with -op, 0 for every other name.
        return operators.contains(name) ? 10 : 0;
    }

    @Override
    public void onAccept(ConnectionThread connection) {
        // A new connection receives, under code 2, the players of every connection that has
        // already sent its node info.
        List<ChatNode> nodes = new ArrayList<>();
        for (Object o : getAcceptor().getConnections()) {
            if (((PlayerConnection) o).getPlayer() != null) {
                nodes.add(((PlayerConnection) o).getPlayer());
            }
        }
        connection.sendData(2, nodes);
    }

    @Override
    public void onClose(ConnectionThread connection) {
        ChatNode node = ((PlayerConnection) connection).getPlayer();
        if (node != null) {
            // Code 4 is broadcast only if the closing connection had a player.
            getAcceptor().broadcast(4, node);
        }
    }

    @Override
    public void onMessage(ConnectionThread connection, PacketSerializer serializer, Object value) {
        PlayerConnection sender = (PlayerConnection) connection;
        if (serializer instanceof NodeSerializer) {
            NodeInfo info = ((Identifiable) value).getInfo();
            // The first node info creates the player from the connection id and announces it to
            // the others with code 3. Later infos update it and use code 1.
            if (sender.getPlayer() == null) {
                sender.setPlayer(new ChatNode(sender.getId(), info));
                getAcceptor().broadcastExcept(sender, 3, sender.getPlayer());
            } else {
                sender.getPlayer().setInfo(info);
                getAcceptor().broadcastExcept(sender, 1, sender.getPlayer());
            }
        } else if (serializer instanceof StringSerializer) {
            String line = (String) value;
            // Commands run even before node info has arrived. Plain chat needs an active player
            // and is broadcast with code 0, prefixed by the player's name.
            if (line.startsWith(COMMAND_PREFIX)) {
                runCommand(sender, line.substring(COMMAND_PREFIX.length()));
            } else if (sender.getPlayer() != null && sender.getPlayer().isActive()) {
                getAcceptor().broadcast(0, sender.getPlayerName() + "" + line);
            }
        }
    }

    /** Runs the command whose word begins the line (the line without the prefix). */
    public void runCommand(PlayerConnection sender, String line) {
        // The command word is the text before the first space, so "kick A B" looks up "kick". The
        // first command whose aliases contain the word runs, and an unknown word is dropped
        // without a reply.
        String word = line.split(" ", 2)[0];
        for (Command command : ServerRegistry.getCommands()) {
            if (Arrays.asList(command.getAliases()).contains(word)) {
                runCommand(sender, command, line);
                return;
            }
        }
    }

    public void runCommand(PlayerConnection sender, Command command, String line) {
        // A sender below the command's level is ignored without a reply. A line the command does
        // not match gets the usage text instead.
        if (sender.getProfile().getPermissionLevel() < command.getPermissionLevel()) {
            return;
        }
        if (!command.matches(line)) {
            command.sendUsage(sender);
            return;
        }
        // The arguments are the words after the first, so "msg hi there" gives {"hi", "there"}. A
        // line with no arguments passes null rather than an empty array, and double spaces yield
        // empty words.
        String[] words = line.split(" ");
        command.execute(sender, line, words.length > 1 ? Arrays.copyOfRange(words, 1, words.length) : null);
    }
}
