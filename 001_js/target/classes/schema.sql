CREATE TABLE student (
    id INT AUTO_INCREMENT PRIMARY KEY,
    meno VARCHAR(50),
    priezvisko VARCHAR(50),
    rocnik INT
);

INSERT INTO student (meno, priezvisko, rocnik) VALUES ('Jozko', 'Mrkvicka', 1);
INSERT INTO student (meno, priezvisko, rocnik) VALUES ('Anka', 'Novakova', 3);
INSERT INTO student (meno, priezvisko, rocnik) VALUES ('Peter', 'Hruska', 5);
