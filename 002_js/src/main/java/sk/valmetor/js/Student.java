/*
 * JPA entity for a student with a generated id, name, surname and year, owning an eagerly loaded
 * many-to-many link to Predmet.
 */
package sk.valmetor.js;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;

@Entity
public class Student {

    @Id
    @GeneratedValue
    private Integer id;
    private String meno;
    private String priezvisko;
    private int rocnik;

    /**
     * Owning side of the link. The tests read it through the join table Student_Predmet, with
     * columns studenti_id and predmety_id.
     */
    @ManyToMany(fetch = FetchType.EAGER)
    private Set<Predmet> predmety;

    public Student() {
    }

    public Student(Integer id, String meno, String priezvisko, int rocnik) {
        this.id = id;
        this.meno = meno;
        this.priezvisko = priezvisko;
        this.rocnik = rocnik;
    }

    public String getMeno() {
        return meno;
    }

    public String getPriezvisko() {
        return priezvisko;
    }

    public void setRocnik(int rocnik) {
        this.rocnik = rocnik;
    }

    public Set<Predmet> getPredmety() {
        return predmety;
    }

    /**
     * Joins meno, priezvisko and rocnik with single spaces, for example "Jozko Mrkvicka 1".
     */
    @Override
    public String toString() {
        return meno + " " + priezvisko + " " + rocnik;
    }
}
