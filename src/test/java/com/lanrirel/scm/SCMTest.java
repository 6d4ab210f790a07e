/*
 * Runs scripted sessions through the Server stub and checks everything sent to players and the
 * console, which is captured from standard output, against the expected text.
 */
package com.lanrirel.scm;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class SCMTest {
	/**
	 * Each argument is one script line for Server.main; senders print their messages to
	 * System.out, so swapping that stream captures them.
	 */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(lines);
		return out.toString("UTF-8");
	}

	@Test
	public void spyRelaysCommandsOnlyWhileOn() throws Exception {
		// The /spy sent before spy.see is granted prints nothing, and al's closing /spy is itself
		// relayed before spying stops.
		assertEquals("[to al] §3[§bSpyChat§3] §aYou are currently spying on all commands.\n"
				+ "[to al] §c[§3bo§c] §7/home set\n[to al] §c[§3al§c] §7/spy\n"
				+ "[to al] §3[§bSpyChat§3] §aYou have stopped spying.\n",
				run("al: /spy", "op al spy.see", "al: /spy", "bo: /home set", "al: /spy", "bo: /x"));
	}

	@Test
	public void hideChatDropsHiderFromChat() throws Exception {
		// The bare hidechat line is sent by the console.
		assertEquals("[to al] §3[§bSpyChat§3] §aChat has been hidden.\n[to bo] <bo> a\n"
				+ "[to al] §3[§bSpyChat§3] §aChat will be shown again.\n[to al] <bo> b\n[to bo] <bo> b\n"
				+ "[to CONSOLE] Only players can hide chat.\n",
				run("op al", "al: /hidechat", "bo: a", "al: /hidechat", "bo: b", "hidechat"));
	}
}
