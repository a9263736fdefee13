// Votifier stand-in.
package com.vexsoftware.votifier.model;

/**
 * Votifier's extends Bukkit's Event.
 */
public class VotifierEvent {

	Vote vote;

	public VotifierEvent(Vote vote) { this.vote = vote; }
	public Vote getVote() { return vote; }
}
