/*
 * Holds the fixed catalogue of quiz sections used by the rest of the app, with thirteen numbered
 * groups of fields sharing the suffixes _1 to _13. Each group has a display title, a section
 * count, an array of section titles, an array of resource names (resQP) and an array of numeric
 * strings (qCount), all aligned by index. The static block fills the resQP and qCount arrays and
 * then gathers every resQP array into RandPick. RandomQuiz reads RandPick to choose a resource at
 * random. All fields are public, static and non-final, so any class can read or replace them.
 */
package com.soltevel.chemical;

public class QPConfig {
	//QP1	
	public static int ALL_QUES_COUNT = 1000;
	
	/**
	 * QP_COUNT_1 equals the length of QTitle_1, resQP_1 and qCount_1 (7 each), and the same holds
	 * for every group up to 13, so adding a section means growing all three arrays and the count
	 * together.
	 */
	public static int QP_COUNT_1 = 7;
	/**
	 * Filled in the static block. Entry i names the resource for title QTitle_1[i]; for example
	 * "chemical_3" pairs with "Specific Gravity".
	 */
	public static String[] resQP_1;
	/**
	 * These are decimal strings, not ints, aligned by index with resQP_1. For example "10" at
	 * index 0 goes with "The Mole", so a caller needing a number must parse it.
	 */
	public static String[] qCount_1;
	public static String QP_TITLE_1 = "Moles,Density and Concentration";
	/**
	 * The order here fixes which resource and which qCount entry belong to each title, so
	 * reordering titles without reordering resQP_1 and qCount_1 mismatches them.
	 */
	public static String[] QTitle_1 = new String[] {
		"The Mole", "The Density", "Specific Gravity", "Flow Rate","Mole Fraction, Mass(Weight) Fraction", "Analyses of Multicomponent Solutions","Concentration"		
	};	
	
	//QP_2
	public static String QP_TITLE_2 = "Temperature and Pressure";	
	public static int QP_COUNT_2 = 4;
	public static String[] QTitle_2 = new String[] {
		"Temperature", "Pressure Units", "Measurement of Pressure", "Differential Pressure Measurements "		
	};
	/**
	 * Each group draws its resource names from its own block: group 2 uses chemical_11 to
	 * chemical_14 rather than continuing after chemical_7, so names never collide between groups.
	 */
	public static String[] resQP_2;
	public static String[] qCount_2;
	
	
	//QP_3
	public static String QP_TITLE_3 = "Introduction to Material Balances";	
	public static int QP_COUNT_3 = 6;
	public static String[] QTitle_3 = new String[] {
		"Material Balance Concept", "Open and Closed Systems", "Steady and Unsteady-State Systems", "Multiple Component Systems ", "Accounting for Chemical Reactions","Material Balances for Batch Processes"		
	};
	public static String[] resQP_3;
	public static String[] qCount_3;
	
	
	//QP_4
	public static String QP_TITLE_4 = "Solving Material Balance Problems";	
	public static int QP_COUNT_4 = 2;
	public static String[] QTitle_4 = new String[] {
		"Problem Solving Strategy", "Solving Material Balance Problems"		
	};	
	
	public static String[] resQP_4;
	public static String[] qCount_4;
	
	//QP_5
	public static String QP_TITLE_5 = "Stoichometry, Material Balances for Processes";	
	public static int QP_COUNT_5 = 7;
	public static String[] QTitle_5 = new String[] {
		"Stoichiometry", "Stoichiometry Applications Terminology", "Species Material Balances", "Processes Involving Multiple Units","Element Material Balances", "Material Balances Involving Combustion","Material Balances Problems"		
	};
	public static String[] resQP_5;
	public static String[] qCount_5;
	
	
	//QP_6
	public static String QP_TITLE_6 = "Recycle,Bypass,Purge,Ideal Gases,Real Gases";	
	public static int QP_COUNT_6 = 7;
	public static String[] QTitle_6 = new String[] {
		"Recycle without Chemical Reaction", "Recycle with Chemical Reaction", "Bypass and Purge", "Ideal Gas Law","Ideal Gas Mixtures,Partial Pressure", "Material Balances Involving Ideal Gases","Compressibility"		
	};
	public static String[] resQP_6;
	public static String[] qCount_6;
	
	
	//QP_7
	public static String QP_TITLE_7 = "Real Gases";	
	public static int QP_COUNT_7 = 4;
	public static String[] QTitle_7 = new String[] {
		"Equations of State", "Modeling and Predicting Vapor Pressure", "Saturation","Condensation"		
	};
	public static String[] resQP_7;
	public static String[] qCount_7;
	
	//QP_8
	public static String QP_TITLE_8 = "Two Phase Gas\u2013Liquid Systems";	
	public static int QP_COUNT_8 = 4;
	public static String[] QTitle_8 = new String[] {
		"Partial Saturation Terminology", "Material Balance Problems-Partial Saturation", "Gibbs Phase Rule","Vapor-Liquid Equilibria in Binary Systems"		
	};
	public static String[] resQP_8;
	public static String[] qCount_8;
	
	//QP_9
	public static String QP_TITLE_9 = "Liquids and Gases in Equilibrium";	
	public static int QP_COUNT_9 = 3;
	public static String[] QTitle_9 = new String[] {
		"Liquids and Gases in Equilibrium with Solids", "Energy Balances Terminology", "Energy Types"		
	};
	public static String[] resQP_9;
	public static String[] qCount_9;
	
	//QP_10
	public static String QP_TITLE_10 = "Energy Balances for Processes Without Reaction";	
	public static int QP_COUNT_10 = 7;
	public static String[] QTitle_10 = new String[] {
		"Potential Energy,Kinetic Energy", "Internal Energy,Energy Conversion Concept", "Unsteady-State Systems", "Steady-State Systems","Vaporization and Energy Balances","Phase Transitions","Heat Capacity Equations"		
	};
	public static String[] resQP_10;
	public static String[] qCount_10;
	
	//QP_11
	public static String QP_TITLE_11 = "Application of Energy Balances ";	
	public static int QP_COUNT_11 = 8;
	/**
	 * Several of these titles repeat titles from group 10, but they map to the separate resources
	 * chemical_101 to chemical_108, so a matching title does not mean the same file.
	 */
	public static String[] QTitle_11 = new String[] {
		"General Energy Balance", "Potential Energy,Kinetic Energy", "Internal Energy,Energy Conversion Concept", "Unsteady-State Systems", "Steady-State Systems","Vaporization and Energy Balances","Phase Transitions","Heat Capacity Equations"		
	};
	public static String[] resQP_11;
	public static String[] qCount_11;
	
	//QP_12
	public static String QP_TITLE_12 = "Chemical Reaction,Ideal Processes";	
	public static int QP_COUNT_12 = 7;
	public static String[] QTitle_12 = new String[] {
		"Degrees of Freedom Analysis", "Energy Balances Application in Processes", "Ideal Reversible Processes", "Efficiency","Mechanical Energy Balance","Heat of Solution,Dissolution and Mixing","Effects of Mixing into Energy Balance"		
	};
	public static String[] resQP_12;
	public static String[] qCount_12;
	
	//QP_13
	public static String QP_TITLE_13 = "Humidity Charts";	
	public static int QP_COUNT_13 = 5;
	public static String[] QTitle_13 = new String[] {
		"Humidity (Psychrometric) Chart", "Applications of Humidity Chart", "Degrees of Freedom Analysis", "Material and Energy Balance,Process Simulators","Unsteady-State Material and Energy Balances"		
	};
	public static String[] resQP_13;
	public static String[] qCount_13;
	
	
	// Resource lists the random quiz picks questions from, one row per section
	public static String[][] RandPick;

	
	/**
	 * Runs once at class initialization, after the field initializers above, so the resQP and
	 * qCount arrays declared without values are set before any other class can read them.
	 */
	static
	{
		
//QP1	
		resQP_1 = new String[] { "chemical_1","chemical_2","chemical_3","chemical_4","chemical_5","chemical_6","chemical_7"};					
		// Unlike most groups, these entries are not all "15": the first two are "10".
		qCount_1 = new String[] { "10","10","15" ,"15" ,"15" ,"15" ,"15" };
//QP2			
		resQP_2 = new String[] { "chemical_11","chemical_12","chemical_13","chemical_14"};				
		qCount_2 = new String[] { "15","15","15" ,"15"};
//QP3				
		resQP_3 = new String[] { "chemical_21","chemical_22","chemical_23","chemical_24","chemical_25","chemical_26"};	
		qCount_3 = new String[] { "15","15","15","15","15","15"};
//QP4		
		resQP_4 = new String[] { "chemical_31","chemical_32"};	
		qCount_4 = new String[] { "15","15"};	
		
//QP5	
		resQP_5 = new String[] { "chemical_41","chemical_42","chemical_43","chemical_44","chemical_45","chemical_46","chemical_47"};	
		qCount_5 = new String[] { "15","15","15","15","15","15","15"};
		
//QP6			
		resQP_6 = new String[] { "chemical_51","chemical_52","chemical_53","chemical_54","chemical_55","chemical_56","chemical_57"};		
		qCount_6 = new String[] { "15","15","15","15","15","15","15"};		
		
//QP7		
		resQP_7 = new String[] { "chemical_61","chemical_62","chemical_63","chemical_64"};		
		qCount_7 = new String[] { "10","15","10","10"};		
		
//QP8		
		resQP_8 = new String[] { "chemical_71","chemical_72","chemical_73","chemical_74"};		
		qCount_8 = new String[] { "15","15","15","15"};		
		
//QP9				
		resQP_9 = new String[] { "chemical_81","chemical_82","chemical_83"};	
		qCount_9 = new String[] { "10","15","15"};				
	
//QP10		
		resQP_10 = new String[] { "chemical_91","chemical_92","chemical_93","chemical_94","chemical_95","chemical_96","chemical_97"};		
		qCount_10 = new String[] { "10","10","10","10","10","15","15"};		
		
//QP11		
		resQP_11 = new String[] { "chemical_101","chemical_102","chemical_103","chemical_104","chemical_105","chemical_106","chemical_107","chemical_108"};		
		qCount_11 = new String[] { "15","15","10","10","15","15","15","15"};		
		
//QP12				
		resQP_12 = new String[] { "chemical_111","chemical_112","chemical_113","chemical_114","chemical_115","chemical_116","chemical_117"};	
		qCount_12 = new String[] { "15","15","15","15","15","15","15"};				
		
//QP13				
		resQP_13 = new String[] { "chemical_121","chemical_122","chemical_123","chemical_124","chemical_125"};		
		qCount_13 = new String[] { "15","15","15","15","15"};		

		// This must stay after every resQP assignment. The initializer stores the array references
		// current at this moment, so moving it higher would leave null rows and make RandomQuiz
		// fail on RandPick[sec].length. Reassigning a resQP field later would not change its row
		// here. Rows follow group order 1 to 13, and each row is non-empty, which Random.nextInt
		// in RandomQuiz needs because its bound must be positive.
		RandPick = new String[][] {
			resQP_1, resQP_2, resQP_3, resQP_4, resQP_5, resQP_6, resQP_7,
			resQP_8, resQP_9, resQP_10, resQP_11, resQP_12, resQP_13
		};
	}
}
