/*
 * Announces each vote arriving through the Votifier listener and, when the voter is online,
 * rewards them: the server console runs item, potion and money commands built from config values,
 * then experience levels are added. Player commands show fixed plugin info, the configured vote
 * links or a configured message, or reload the config. The config is read again through
 * getConfig() at each use, so a reload changes the next vote's rewards and messages.
 */
package bribeno;

import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VotifierEvent;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class VoteForReward  extends JavaPlugin implements Listener{

	/**
	 * Set once in onEnable; the methods shown call getConfig() directly instead.
	 */
	FileConfiguration config;
	/**
	 * Points at config.yml inside the plugin's data folder, set in onEnable.
	 */
	File cfile;
	
	 /**
	  * Called for each VotifierEvent because onEnable registers this instance as a listener.
	  */
	 @EventHandler
	  public void onPlayerVote(VotifierEvent e)
	  {
	    Vote v = e.getVote(); 
	    // The broadcast comes before the online check, so offline voters are still announced. The
	    // colour string is prepended raw: broadcastcolor "§a", username "Steve" and message
	    // "voted!" give "§aSteve voted!".
	    Bukkit.getServer().broadcastMessage(getConfig().getString("broadcastcolor") + v.getUsername() + " " + getConfig().getString("broadcastmessage"));
	    // Resolves the vote's username among online players; an offline voter yields null and
	    // receives nothing.
	    Player p = Bukkit.getServer().getPlayer(v.getUsername());
	    if (p == null) {
	      return;
	    }
	    // Runs as the console, so the voter needs no permission; a missing key reads as 0 through
	    // getInt, turning this into "give Steve 0 0".
	    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " " + getConfig().getInt("itemid1") + " " +  getConfig().getInt("itemamount1"));
	    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " " + getConfig().getInt("itemid2") + " " +  getConfig().getInt("itemamount2"));
	    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " " + getConfig().getInt("itemid3") + " " +  getConfig().getInt("itemamount3"));
	    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " " + getConfig().getInt("itemid4") + " " +  getConfig().getInt("itemamount4"));
	    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " " + getConfig().getInt("itemid5") + " " +  getConfig().getInt("itemamount5"));
	    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " " + getConfig().getInt("itemid6") + " " +  getConfig().getInt("itemamount6"));
	    // Potion lines add a third argument from potionmeta; potion1 5, potionamount1 2 and
	    // potionmeta1 3 give "give Steve 5 2 3".
	    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " " + getConfig().getInt("potion1") + " " +  getConfig().getInt("potionamount1") + " " + getConfig().getInt("potionmeta1"));
	    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + p.getName() + " " + getConfig().getInt("potion2") + " " +  getConfig().getInt("potionamount2") + " " + getConfig().getInt("potionmeta2"));
	    // The same money amount is sent through two command forms, pay and economy give.
	    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pay " + p.getName() + " " + getConfig().getInt("money"));
	    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "economy give " + p.getName() + " " + getConfig().getInt("money"));
	    // Adds levels on top of the player's current level.
	    p.giveExpLevels(getConfig().getInt("explevel"));
	    
	    
	  }
	
	
	@Override
	public void onEnable(){  
		// Registers this instance so that onPlayerVote receives events.
		getServer().getPluginManager().registerEvents(this, this);
	getLogger().info(ChatColor.GOLD + "[RewardVoting] " + ChatColor.WHITE + "the plugin is enabled!");
	config = getConfig();
	// Writes the bundled config.yml only when none exists yet, keeping any edited file.
	saveDefaultConfig();
	cfile = new File(this.getDataFolder(), "config.yml");
	}
	@Override
	public void onDisable(){
		getLogger().info(ChatColor.GOLD + "[RewardVoting] " + ChatColor.WHITE + "the plugin is disabled!");
	}
	/**
	 * Every path returns true, so Bukkit never prints the command's usage text; console senders
	 * only get a refusal.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
	
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.GOLD + "[RewardVoting]" + ChatColor.YELLOW + " The console cannot use this command!");
		}
		else{
			Player p = (Player)sender;
		// Two command names are handled: rewardvoting with a subcommand, and vote on its own.
		if(cmd.getName().equalsIgnoreCase("rewardvoting")){
			// Returning here means args[0] below is only read when at least one argument exists.
			if(args.length == 0){
				p.sendMessage(ChatColor.GOLD + "[RewardVoting] " + ChatColor.WHITE + "Args are required: /rewardvoting support:freediamonds:info:vote:reload !");
			return true;
			}
			if(args[0].equalsIgnoreCase("support")){
				p.sendMessage(ChatColor.GOLD + "[RewardVoting] " + ChatColor.WHITE + "Report bugs/ideas/questions to my email for the fastest support!");
				p.sendMessage(ChatColor.GOLD + "[RewardVoting] " + ChatColor.WHITE + "Email: support@mail.example");
				return true;
				
			}
			if(args[0].equalsIgnoreCase("info")){
				p.sendMessage(ChatColor.GOLD + "[RewardVoting] " + ChatColor.WHITE + "Name: RewardVoting");
				p.sendMessage(ChatColor.GOLD + "[RewardVoting] " + ChatColor.WHITE + "Author: PluginMaker");
				p.sendMessage(ChatColor.GOLD + "[RewardVoting] " + ChatColor.WHITE + "Version: 5.6");
				p.sendMessage(ChatColor.GOLD + "[RewardVoting] " + ChatColor.WHITE + "Description: A votifier listeners which gives the player stuff when they vote!");
				return true;
			}
			// Rereads the file from disk, and every handler fetches values through getConfig(), so
			// new values apply without a restart.
			if(args[0].equalsIgnoreCase("reload")){
				reloadConfig();
				sender.sendMessage(getConfig().getString("reloadcolor") + getConfig().getString("reloadmessage"));
				return true;
			}
			if(args[0].equalsIgnoreCase("vote")){
				p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + ChatColor.BOLD + "RewardVoting" + ChatColor.RESET + ChatColor.BLACK + "] "+ ChatColor.WHITE + ChatColor.BOLD + "vote links:");
				p.sendMessage(getConfig().getString("votesite1"));
				p.sendMessage(getConfig().getString("votesite2"));
				p.sendMessage(getConfig().getString("votesite3"));
				p.sendMessage(getConfig().getString("votesite4"));
				p.sendMessage(getConfig().getString("votesite5"));
				p.sendMessage(getConfig().getString("votesite6"));
				p.sendMessage(getConfig().getString("votesite7"));
				p.sendMessage(getConfig().getString("votesite8"));
				p.sendMessage(getConfig().getString("votesite9"));
			}
			else{
			// Any other subcommand sends nothing and still returns true.
			if(args[0].equalsIgnoreCase("freediamonds")){
			p.sendMessage(getConfig().getString("freediamondscolor") + getConfig().getString("freediamonds"));
			}
			}
		}
		// Shows the same nine links as "rewardvoting vote".
		if(cmd.getName().equalsIgnoreCase("vote")){
			p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + ChatColor.BOLD + "RewardVoting" + ChatColor.RESET + ChatColor.BLACK + "] "+ ChatColor.WHITE + ChatColor.BOLD + "vote links:");
			p.sendMessage(getConfig().getString("votesite1"));
			p.sendMessage(getConfig().getString("votesite2"));
			p.sendMessage(getConfig().getString("votesite3"));
			p.sendMessage(getConfig().getString("votesite4"));
			p.sendMessage(getConfig().getString("votesite5"));
			p.sendMessage(getConfig().getString("votesite6"));
			p.sendMessage(getConfig().getString("votesite7"));
			p.sendMessage(getConfig().getString("votesite8"));
			p.sendMessage(getConfig().getString("votesite9"));
		}
	
	
	}
		return true;
	}
}
