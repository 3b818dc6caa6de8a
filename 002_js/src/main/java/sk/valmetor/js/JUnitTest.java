/*
 * JUnit 3 tests sharing one cached Spring context: the constructor fetches the hibernateTemplate
 * bean, one test prints the Predmet with id 8 and its students, and the other lists students
 * through the database bean. Spring wraps each test in a transaction that it rolls back by
 * default.
 */
package sk.valmetor.js;

import java.util.List;

import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.test.annotation.AbstractAnnotationAwareTransactionalTests;

public class JUnitTest extends AbstractAnnotationAwareTransactionalTests {

    private HibernateTemplate hibernateTemplate;

    public JUnitTest() throws Exception {
        // JUnit 3 creates one instance per test method; getContext keeps one context for all of them.
        applicationContext =
            getContext(new String[] {"applicationContext.xml"});
        hibernateTemplate =
           (HibernateTemplate) applicationContext.getBean("hibernateTemplate");
    }

    public void testStudentiPredmetu() {
        // A missing id 8 yields null and a NullPointerException below.
        Predmet p = hibernateTemplate.get(Predmet.class, 8);
        System.out.println(p.getNazov());
        for (Student s : p.getStudenti()) {
            System.out.println(s);
        }
    }

    public void testDatabase() {
        Database db = (Database) applicationContext.getBean("database");
        List<Student> studenti = db.listStudents();
        for (Student student : studenti) {
            System.out.println(student);
            System.out.println(student.getPredmety().size());
        }
    }
}
