package fr.dradevik.pdrp;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class MainTest {
    @Test
    void serverEnablesMainFromPluginYmlAndDisablesIt() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            Server server = new Server();
            assertTrue(out.toString().contains("Test Plugin start !"));
            server.shutdown();
            assertTrue(out.toString().contains("Test Plugin down !"));
        } finally {
            System.setOut(console);
        }
    }
}
