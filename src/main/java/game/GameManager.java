/*
 * Keeps every game in a static list shared across screens, with activeSlot marking the one that
 * getGame returns.
 */
package game;

import java.util.ArrayList;

public class GameManager {
	private static ArrayList <Game> games = new ArrayList<Game>();
	private static int activeSlot = 0;
	public static void addGame(String name){
		String workName;
		if(name == null)
			workName ="My Game no. "+games.size();
		else
			workName = name;
		// The new game's slot and id are the index it is about to take, and it becomes the active
		// game at once.
		activeSlot = games.size();
		games.add(new Game(activeSlot, workName));
	}
	public static Game getGame(){
		return games.get(activeSlot);
	}
	public static ArrayList<Game>getGameList(){
		return games;
	}
	public static void resumeGame(int slot){
		activeSlot = slot;
	}
	public static void finishGame(){
		// Later games shift down one index, so their ids no longer match their slots; getGame
		// throws once the list is empty.
		games.remove(activeSlot);
		activeSlot=0;
	}
}
