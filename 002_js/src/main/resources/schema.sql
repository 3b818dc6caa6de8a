CREATE TABLE Student (
    id INT AUTO_INCREMENT PRIMARY KEY,
    meno VARCHAR(50),
    priezvisko VARCHAR(50),
    rocnik INT NOT NULL
);

CREATE TABLE Predmet (
    id INT PRIMARY KEY,
    nazov VARCHAR(100)
);

CREATE TABLE Student_Predmet (
    studenti_id INT NOT NULL REFERENCES Student(id),
    predmety_id INT NOT NULL REFERENCES Predmet(id),
    PRIMARY KEY (studenti_id, predmety_id)
);

INSERT INTO Student (id, meno, priezvisko, rocnik) VALUES (1, 'Jozko', 'Mrkvicka', 1);
INSERT INTO Student (id, meno, priezvisko, rocnik) VALUES (2, 'Anka', 'Novakova', 3);
INSERT INTO Student (id, meno, priezvisko, rocnik) VALUES (3, 'Peter', 'Hruska', 5);

INSERT INTO Predmet (id, nazov) VALUES (7, 'Matematika');
INSERT INTO Predmet (id, nazov) VALUES (8, 'Databazy');
INSERT INTO Predmet (id, nazov) VALUES (9, 'Programovanie');

INSERT INTO Student_Predmet (studenti_id, predmety_id) VALUES (1, 7);
INSERT INTO Student_Predmet (studenti_id, predmety_id) VALUES (1, 8);
INSERT INTO Student_Predmet (studenti_id, predmety_id) VALUES (2, 8);
INSERT INTO Student_Predmet (studenti_id, predmety_id) VALUES (2, 9);
INSERT INTO Student_Predmet (studenti_id, predmety_id) VALUES (3, 9);
