/*
 * JPA entity holding an assigned id, a nazov, and the inverse side of the many-to-many link to
 * Student, which Student.predmety owns and which is loaded eagerly.
 */
package sk.valmetor.js;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;

@Entity
public class Predmet {

    @Id
    private Integer id;
    private String nazov;

    @ManyToMany(mappedBy = "predmety", fetch = FetchType.EAGER)
    private Set<Student> studenti;

    public String getNazov() {
        return nazov;
    }

    public Set<Student> getStudenti() {
        return studenti;
    }
}
