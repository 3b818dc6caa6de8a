/*
 * Runs the console programs DatabaseTester, PredmetTester, StudentTester and Tester, then compares
 * what they print, or what they write, with direct JDBC queries on the DataSource from
 * applicationContext.xml. Output is captured by temporarily swapping System.out for an in-memory
 * stream.
 */
package sk.valmetor.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class ConsoleProgramsTest {

    private JdbcTemplate jdbc;

    @Before
    public void setUp() {
        ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext("applicationContext.xml");
        jdbc = new JdbcTemplate(ctx.getBean(DataSource.class));
    }

    /**
     * The finally block restores the original System.out even if the program throws, so later
     * tests still print normally.
     */
    private String vystup(Runnable program) {
        PrintStream povodny = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            program.run();
        } finally {
            System.setOut(povodny);
        }
        return buffer.toString();
    }

    @Test
    public void databaseTester() {
        String vystup = vystup(() -> DatabaseTester.main(new String[0]));
        // For each student the output must contain the toString line, followed by a line with that
        // student's number of linked Predmet rows.
        for (Map<String, Object> r : jdbc.queryForList("SELECT s.meno, s.priezvisko, s.rocnik, "
                + "(SELECT COUNT(*) FROM Student_Predmet sp WHERE sp.studenti_id = s.id) pocet FROM Student s")) {
            String riadky = String.format("%s %s %s%n%s%n", r.get("meno"), r.get("priezvisko"), r.get("rocnik"), r.get("pocet"));
            assertTrue(vystup, vystup.contains(riadky));
        }
    }

    @Test
    public void predmetTester() {
        String vystup = vystup(() -> PredmetTester.main(new String[0]));
        // The first line must be the nazov of Predmet 8.
        assertTrue(vystup, vystup.startsWith(String.format("%s%n", jdbc.queryForObject("SELECT nazov FROM Predmet WHERE id = ?", String.class, 8))));
        // After that first line there must be one line per student linked to Predmet 8. split
        // drops trailing empty strings, so the final line break adds no extra element.
        assertEquals(1 + jdbc.queryForObject("SELECT COUNT(*) FROM Student_Predmet WHERE predmety_id = ?", Integer.class, 8),
                vystup.split(System.lineSeparator()).length);
        assertTrue(vystup, vystup.contains("Jozko Mrkvicka 1"));
    }

    @Test
    public void studentTester() {
        String sql = "SELECT COUNT(*) FROM Student WHERE meno = ? AND priezvisko = ? AND rocnik = ?";
        int pred = jdbc.queryForObject(sql, Integer.class, "Ferko", "Databazovy", 4);
        StudentTester.main(new String[0]);
        // Each run must add exactly one "Ferko Databazovy 4" row.
        assertEquals(pred + 1, (int) jdbc.queryForObject(sql, Integer.class, "Ferko", "Databazovy", 4));
    }

    @Test
    public void tester() {
        // Sets student 2 to year 3 before the run. The program must then print only "Anka
        // Novakova" and leave that student at rocnik 25.
        jdbc.update("UPDATE Student SET rocnik = ? WHERE id = ?", 3, 2);
        String vystup = vystup(() -> Tester.main(new String[0]));
        assertEquals(String.format("Anka Novakova%n"), vystup);
        assertEquals(25, (int) jdbc.queryForObject("SELECT rocnik FROM Student WHERE id = ?", Integer.class, 2));
    }
}
