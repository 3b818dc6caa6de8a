/*
 * Builds the Spring context from applicationContext.xml, fetches the database bean and prints
 * every student plus the size of its predmety.
 */
package sk.valmetor.js;

import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class DatabaseTester {

    public static void main(String[] args) {
        ClassPathXmlApplicationContext ctx =
                new ClassPathXmlApplicationContext("applicationContext.xml");
        // The name must match the bean id in that XML file.
        Database db = (Database) ctx.getBean("database");

        List<Student> studenti = db.listStudents();
        for (Student student : studenti) {
            System.out.println(student);
            System.out.println(student.getPredmety().size());
        }
    }

}
