package com.alrotec.client.entity;

public class Player {

	public String name;
}
