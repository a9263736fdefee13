/*
 * Feeds console-style lines to StandInServer and compares what the plug-in prints, since
 * System.out is redirected into a buffer that run() clears before each line. Before each test the
 * config file is deleted, a new server is built, which enables the plug-in, and Steve joins, so
 * Alex is never online. Tests cover vote rewards, replies to player and console commands, and a
 * config reload.
 */
package bribeno;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.StandInServer;
import org.junit.*;

public class VoteForRewardTest {

	File config = new File("target/plugins/VoteForReward/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	StandInServer server;

	@Before
	public void start() throws Exception {
		// Deleting first lets the third test show that enabling writes the file, rather than
		// finding one left by an earlier run.
		config.delete();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new StandInServer(new File("target/plugins"));
		server.run("join Steve");
	}

	String run(String line) throws Exception {
		out.reset();
		server.run(line);
		return out.toString("UTF-8");
	}

	@Test
	public void voteRewardsOnlyPlayersOnline() throws Exception {
		// Alex is offline, so the vote is only broadcast.
		assertEquals("[Broadcast] \u00a76Alex has voted!\n", run("vote Alex"));
		assertEquals("[Broadcast] \u00a76Steve has voted!\n[Server] give Steve 264 2\n[Server] give Steve 265 4\n[Server] give Steve 266 4\n"
				+ "[Server] give Steve 364 8\n[Server] give Steve 322 1\n[Server] give Steve 384 8\n[Server] give Steve 373 1 8193\n"
				+ "[Server] give Steve 373 1 8201\n[Server] pay Steve 100\n[Server] economy give Steve 100\n[Server] Steve is now level 5\n",
				run("vote Steve"));
	}

	@Test
	public void commandsAnswerPlayersOnly() throws Exception {
		String sites = run("Steve /vote");
		assertTrue(sites.split("\n").length == 10 && sites.endsWith("vote9.example\n"));
		assertEquals(sites, run("Steve /rewardvoting vote"));
		assertTrue(run("Steve /rewardvoting").contains("Args are required"));
		assertTrue(run("Steve /rewardvoting support").contains("Email:"));
		assertTrue(run("Steve /rewardvoting info").contains("Version: 5.6"));
		assertEquals("[Steve] \u00a7bNo free diamonds, vote!\n", run("Steve /rewardvoting freediamonds"));
		assertTrue(run("/vote").startsWith("[Console] \u00a76[RewardVoting]\u00a7e The console cannot"));
	}

	@Test
	public void enableWritesConfigThatReloadReadsAgain() throws Exception {
		assertTrue(config.exists());
		Files.write(config.toPath(), "reloadmessage: Again!\nmoney: 5".getBytes());
		assertEquals("[Steve] \u00a7aAgain!\n", run("Steve /rewardvoting reload"));
		// The reloaded value 5 replaces the 100 paid in the first test.
		assertTrue(run("vote Steve").contains("pay Steve 5\n"));
	}
}
