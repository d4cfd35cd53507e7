/*
 * Runs the whole server loop once and checks its printed transcript. The script is sent in through
 * standard input, Bukkit.main loads the plugin named in plugin.yml, and everything players receive
 * is captured from standard output.
 */
package me.zaltevex.gtfo;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
    @Test
    public void serverRunsEveryJob() throws Exception {
        // Each line is a player name and an action: join with permissions, move with x y z yaw, or
        // a slash command with its arguments. Player b joins without pleasegtfo.use.
        System.setIn(new ByteArrayInputStream(("a join pleasegtfo.use\nc join pleasegtfo.use\nb join\nb /pleasegtfo enable\n"
                + "a /pleasegtfo\na /pleasegtfo enable\na /pleasegtfo enable\nc move 8 0 0 0\nc /pleasegtfo enable\n"
                + "b move 4 0 0 0\na /pleasegtfo disable\na /pleasegtfo disable\nb move -2 0 0 0").getBytes()));
        var output = new ByteArrayOutputStream();
        System.setOut(new PrintStream(output, true, "UTF-8"));
        Bukkit.main(null);
        // Lines appear in input order and come only from sendMessage and setVelocity. For example,
        // b's own /pleasegtfo enable adds no line.
        assertEquals("a < Incorrect arguments\na < \u00A7aOn, a\na < \u00A7aYou already have this enabled.\nc < \u00A7aOn, c\n"
                + "b pushed 0.0 -0.0 -1.0\nb < Go away\na < \u00A7cOff, a\na < \u00A7cYou already have this disabled.\n",
                output.toString("UTF-8"));
    }
}
