package net;

public class Debug {
    public static boolean enabled;
}
