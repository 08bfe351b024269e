package balanceSheet;

/**
 * Holds every account of the hotel as an int field. Equity is not booked directly but derived as
 * the sum of assets minus the sum of liabilities.
 */
public class BalanceSheet {
	//==================== Assets on the balance sheet (side of "soll", sign "+") ==================================
    public int property;					//Grundstück
    public int buildings;					//Gebäude
    public int equipment;					//Ausstattung
    public int inventory;					//Inventar
    public int cash;						//Cash
    
    //=================== Liabilities on the balance sheet aka. Fremdkapital=== Credits =========================
    public int liabilities_over_6_month; 	//langfristige Bankverbindlichkeiten & Bankdarlehen
    public int liabilities_under_6_month;	//kurzfristige Bankverbindlichkeiten & Bankdarlehen
    public int liabilities_under_3_month;	//Lieferantenverbindlichkeiten
    public int liabilities_under_1_month;	//Schulden gegnenüber anderen persönlich haftenden Gesellschaftern
	
    /**
     * Overwritten by every call to calculateEquity() or getEquity(), so it only holds the last
     * computed assets-minus-liabilities value.
     */
    private int equity;						//calculated out of sum of assets and subtracting liabilities;
    
    //=================== costs & revenues =================================
    public int logis_rev;				//Umsatzerlöse (Hotelleistung)
    public int fbRevenue;				//Umsatzerlöse (F&B)
  
    public int payroll_room_staff;		//Gehälter (Zimmerpersonal)
    public int cos;						//Cost Of Sales (Einsatzbewertetes Material Restaurant)
    public int training_staff;			//Schulungs- und Personalkosten	
    public int depreciation;			//Abschreibung
    public int maintenance;				//Maintenance aka. Instandhaltungsaufwand
    public int energy; 					//Nebenkosten
    public int marketing;				//Marketing
    public int administration;			//Verwaltungskosten
    public int interests;				//Zinszahlung für Darlehen
    public int event;					//Event und Kongresse
    
    //================ HW Buchung ====================================
    public void book(int soll /*Lastschrift*/, int haben /*Gutschrift*/ , int value) {
    	// Debit side. Assets and expense accounts grow, while liability accounts shrink. Codes not
    	// listed here are ignored, since there is no default case.
    	switch(soll){
    		case 1 : property += value;
    			break;
    		case 2 : buildings += value;
    			break;
    		case 10 : equipment += value;
    			break;
    		case 20 : inventory += value;
    			break;
    		case 30 : cash += value;
    			break;
    		case 51 : equity += value;
    			break;
    		// Debiting a liability lowers it, as when a loan is repaid.
    		case 80 : liabilities_over_6_month -= value;
    			break;
    		case 81 : liabilities_under_6_month -= value;
    			break;
    		case 82 : liabilities_under_3_month -= value;
    			break;
    		case 83 : liabilities_under_1_month -= value;
    			break;
    		case 101: payroll_room_staff+= value;
				break;
    		case 102 : training_staff += value;
				break;
    		case 110 : energy += value;
    			break;
    		case 120 : marketing += value;
    			break;
    		case 130 : interests += value;
    			break;
    		case 140 : administration += value;
    			break;
    		case 150 : cos += value;
				break;
    		case 160 : depreciation += value;
				break;
    		case 170 : maintenance += value;
				break;
    		case 180 : event += value;
    			break;
    	}
    	
    	// Credit side. Assets shrink and liabilities grow. The same code can name a different
    	// account here than on the debit side.
    	switch(haben){
			case 1 : property -= value;
				break;
			case 2 : buildings -= value;
				break;
			case 10 : equipment -= value;
				break;
			case 20 : inventory -= value;
				break;
			case 30 : cash -= value;
				break;
			case 80 : liabilities_over_6_month += value;
				break;
			case 81 : liabilities_under_6_month += value;
				break;
			case 82 : liabilities_under_3_month += value;
				break;
			case 83 : liabilities_under_1_month += value;
				break;
			// On the credit side, codes 101 and 102 book revenue (logis, F&B), not payroll or
			// training as on the debit side.
			case 101: logis_rev += value;
				break;
			case 102: fbRevenue+= value;
				break;
    		}
    }
    public BalanceSheet(){
    	// All int fields are still zero here, so equity starts at 0.
    	this.equity = calculateEquity(); // initial equity
    }
    
    //======================= Accounting functions ========================

    public void run() {
    	// book administration costs: one value per month
    	this.book(140, 30, 50000);
    	
    	// book depreciation on assets: one value per month
    	// rough estimate: the buildings' value divided by average lifetime, written off the buildings
    	this.book(160, 2, this.buildings / (12*20));
    }

    /**
     * Recomputes equity first, so the result reflects the current assets and liabilities.
     */
    public int getEquity(){
    	calculateEquity();
    	
    	return equity;
    }
    
    //returns the sum of all liabilities as int
    public int getAllLiabilities(){
    	// Plain int sum with no overflow check.
    	return liabilities_over_6_month + liabilities_under_6_month + liabilities_under_3_month
    			+ liabilities_under_1_month;
    }

    //=================== helpers ====================
    public int calculateEquity(){
    	//calculate equity out of all assets
    	this.equity = property + buildings + equipment + inventory + cash
    			- liabilities_over_6_month - liabilities_under_6_month
    			- liabilities_under_3_month - liabilities_under_1_month;
    	//return it
    	return equity;
    }
}
