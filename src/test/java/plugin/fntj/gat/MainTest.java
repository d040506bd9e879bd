/*
 * Runs the plugin end to end on the stub server. Each test instance sends every sender's messages,
 * as "[name] text", into one buffer and loads the compiled plugin from target/classes, which runs
 * onEnable. expect clears that buffer, handles scripted lines such as "bob break DIAMOND_ORE" in
 * order and compares the whole output. Main.isChatEnabled is static, so it is switched back on
 * after each test.
 */
package plugin.fntj.gat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MainTest {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    Server server = new Server(new PrintStream(output));
    Main main;

    MainTest() throws Exception {
        // Needs plugin.yml in target/classes; the startup message lands in output here, before any
        // test method runs.
        main = (Main) server.load(new File("target/classes"));
    }

    void expect(String sent, String... lines) throws Exception {
        output.reset();
        for (String line : lines) {
            server.handle(line);
        }
        assertEquals(sent, output.toString());
    }

    @AfterEach
    void chatOn() {
        Main.isChatEnabled = true;
    }

    @Test
    void enable() {
        // Output was never reset, so it still holds what onEnable printed.
        assertEquals("[console] GAT is running...\n", output.toString());
        assertTrue(new File("plugins/GAT/config.yml").isFile());
    }

    @Test
    void helpAndCookie() throws Exception {
        for (String name : new String[] {"alice", "console"}) {
            String prefix = "[" + name + "] ";
            expect(prefix + "------HELP------\n" + prefix + "/help - Help\n" + prefix + "/cookie - Test\n" + prefix + "------HELP------\n",
                    name + " /help");
            expect(prefix + "Test\n", name + " /cookie");
        }
    }

    @Test
    void chat() throws Exception {
        server.handle("op alice");
        // A non-op sender, a missing argument and an extra argument all print nothing and leave
        // chat on.
        expect("", "bob /chat off", "alice /chat", "alice /chat off now");
        assertTrue(Main.isChatEnabled);
        expect("[alice] You disabled the chat\n", "alice /chat off");
        assertFalse(Main.isChatEnabled);
        expect("[alice] You enabled the chat\n", "alice /chat on");
        assertTrue(Main.isChatEnabled);
        // Each of the 100 lines holds one space and goes to every known player in first-seen
        // order, alice then bob; the console gets none.
        expect("[alice]  \n".repeat(100) + "[bob]  \n".repeat(100) + "[alice] Chat is now cleared.\n", "alice /chat clear");
        // Argument matching is case-sensitive, so ON falls through to the usage line.
        expect("[alice] Usage: /chat on/off/clear\n", "alice /chat ON");
        expect("[console] You disabled the chat\n", "console /chat off");
    }

    @Test
    void gamemode() throws Exception {
        server.handle("op alice");
        expect("[alice] Now your gamemode is CREATIVE\n", "alice /gamemode 1");
        assertEquals(GameMode.CREATIVE, server.getPlayer("alice").getGameMode());
        expect("[alice] Now your gamemode is SPECTATOR\n", "alice /gamemode spectator");
        expect("[alice] The numbers have to be 0/1/2/3!\n", "alice /gamemode 4");
        expect("[alice] The text has to be survival/creative/adventure/spectator!\n", "alice /gamemode fly");
        expect("[alice] Usage: /gamemode [creative/survival/adventure/spectator]\n", "alice /gamemode");
        // An extra argument prints nothing, and the mode stays SPECTATOR from the earlier command.
        expect("", "alice /gamemode 0 now");
        assertEquals(GameMode.SPECTATOR, server.getPlayer("alice").getGameMode());
        expect("[bob] You don't have permission to use that command\n", "bob /gamemode 1");
        expect("[console] You must be player to use that command\n", "console /gamemode 1");
    }

    @Test
    void oreNotices() throws Exception {
        server.handle("op alice");
        for (String ore : new String[] {"DIAMOND_ORE", "DEEPSLATE_DIAMOND_ORE"}) {
            // Each break yields three lines: to the breaker, to the console, then to every op
            // (alice).
            expect("[bob] You mined Diamond Ore.\n[console] Player bob mined diamond ore.\n[alice] bob just mined diamond ore.\n",
                    "bob break " + ore);
        }
        // alice is both breaker and op, so she gets two of the three lines.
        expect("[alice] You mined Ancient Debris.\n[console] Player alice mined ancient debris.\n"
                + "[alice] alice just mined ancient debris.\n", "alice break ANCIENT_DEBRIS");
        expect("", "alice break STONE");
    }

    @Test
    void chatLock() throws Exception {
        server.handle("op alice");
        expect("[alice] <bob> hi\n[bob] <bob> hi\n", "bob say hi");
        server.handle("alice /chat off");
        // With chat off, a non-op's message is cancelled and only the sender hears why.
        expect("[bob] Chat is now disabled!\n", "bob say hi");
        expect("[alice] <alice> yo\n[bob] <alice> yo\n", "alice say yo");
    }

    @Test
    void sendConsoleMessage() {
        main.sendConsoleMessage("hello");
        // endsWith, because the buffer also holds the startup message.
        assertTrue(output.toString().endsWith("[console] hello\n"));
    }
}
