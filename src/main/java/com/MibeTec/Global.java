/*
 * Keeps app-wide state in static fields that any class in the package can read or change, so
 * values persist across activities for the life of the process. The lists are created once at
 * class load and never replaced here, so their contents build up across uses unless callers clear
 * them.
 */
package com.MibeTec;

import java.util.ArrayList;

public class Global {
	/**
	 * Counts splash creations; splash resets it to zero when it reaches five, which is when the
	 * rating dialog is offered.
	 */
	static int rate_count = 0;
	public static String Time_Taken;
	public static int RightFrom, RightTo, LeftFrom, LeftTo;
	public static int Right_Answer;
	public static ArrayList<Integer> Plus_LeftOperand = new ArrayList<Integer>();
	public static ArrayList<Integer> Plus_RightOperand = new ArrayList<Integer>();
	public static ArrayList<Integer> Minus_LeftOperand = new ArrayList<Integer>();
	public static ArrayList<Integer> Minus_RightOperand = new ArrayList<Integer>();
	public static ArrayList<Integer> Mul_LeftOperand = new ArrayList<Integer>();
	public static ArrayList<Integer> Mul_RightOperand = new ArrayList<Integer>();
	public static ArrayList<Integer> Div_LeftOperand = new ArrayList<Integer>();
	public static ArrayList<Integer> Div_RightOperand = new ArrayList<Integer>();
	public static ArrayList<Integer> Div_1_LeftOperand = new ArrayList<Integer>();
	public static ArrayList<Integer> Div_1_RightOperand = new ArrayList<Integer>();
	public static ArrayList<Integer> Question_LeftOperand = new ArrayList<Integer>();
	public static ArrayList<Integer> Question_RightOperand = new ArrayList<Integer>();
	public static ArrayList<Integer> Operator = new ArrayList<Integer>();
	public static ArrayList<Integer> Answer = new ArrayList<Integer>();
	public static ArrayList<Integer> Final_Question_LeftOperand = new ArrayList<Integer>();
	public static ArrayList<Integer> Final_Question_RightOperand = new ArrayList<Integer>();
	public static ArrayList<Integer> Final_Operator = new ArrayList<Integer>();
	public static ArrayList<Integer> Final_Answer = new ArrayList<Integer>();
	public static ArrayList<Integer> User_Wrong_Answer_position = new ArrayList<Integer>();
	public static ArrayList<Integer> User_Wrong_Answer = new ArrayList<Integer>();
	public static ArrayList<Integer> User_Right_Answer_position = new ArrayList<Integer>();
	/**
	 * inapp and game_count have no initializer, so they start as false and 0.
	 */
	static boolean inapp;
	/**
	 * Both counters start at zero each time the process starts, since nothing here stores them.
	 */
	public static int WorkSheet_Count = 0;
	public static int ResultSendCount = 0;
	static int game_count;
	

}
