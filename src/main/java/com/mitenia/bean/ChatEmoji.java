/*
 * One emoji of the face panel: its drawable id, the drawable's name and the bracketed text such as
 * "[emoji_1]" that stands for it in a message.
 */
package com.mitenia.bean;

public class ChatEmoji {
	private int id;
	private String character;
	private String faceName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCharacter() {
		return character;
	}

	public void setCharacter(String character) {
		this.character = character;
	}

	public String getFaceName() {
		return faceName;
	}

	public void setFaceName(String faceName) {
		this.faceName = faceName;
	}
}
