/*
 * Plain data holder for one student: an id, meno, priezvisko and rocnik, each read and written
 * through a getter and setter, with a no-argument constructor and one that sets only the id.
 */
package sk.valmetor.js;

public class Student {

    /**
     * Held as Integer, so it can be null, while rocnik is a primitive that starts at 0.
     */
    private Integer id;
    private String meno;
    private String priezvisko;
    private int rocnik;

    public Student() {
    }

    public Student(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMeno() {
        return meno;
    }

    public void setMeno(String meno) {
        this.meno = meno;
    }

    public String getPriezvisko() {
        return priezvisko;
    }

    public void setPriezvisko(String priezvisko) {
        this.priezvisko = priezvisko;
    }

    public int getRocnik() {
        return rocnik;
    }

    public void setRocnik(int rocnik) {
        this.rocnik = rocnik;
    }
}
