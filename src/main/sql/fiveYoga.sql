-- fiveYoga.db, the database shipped in src/main/assets/databases/ (see README).
PRAGMA page_size = 1024;
-- The tables are the ones Room creates for the entities of AppDatabase; keep both equal.

CREATE TABLE `Category` (`count` INTEGER NOT NULL, `description` TEXT, `enableDelete` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT, `lock` INTEGER NOT NULL, `mark` INTEGER NOT NULL, `name` TEXT, `namefit` TEXT, `shortDescription` TEXT, `type` TEXT);
CREATE TABLE `Pose` (`description` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT, `name` TEXT, `namefit` TEXT);
CREATE TABLE `ExerciseStep` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `image` TEXT, `description` TEXT);
CREATE TABLE `Translation` (`fr` TEXT, `gl` TEXT, `hi` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `it` TEXT, `key` TEXT, `pt` TEXT, `ru` TEXT);
CREATE TABLE `WorkoutRecord` (`calor` REAL NOT NULL, `date` TEXT, `exerciseCount` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL);
CREATE TABLE `Weight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` REAL NOT NULL, `date` TEXT);
CREATE TABLE `Alarm` (`hour` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enable` INTEGER NOT NULL, `enableDelete` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `repeats` TEXT, `title` TEXT);

-- The exercise catalogue: image names the picture assets/image/<image>.png and the video res/raw/<image>.
INSERT INTO ExerciseStep (id, name, image, description) VALUES
 (1, 'Mountain', 'mountain', 'Stand tall, feet together, arms by your sides.'),
 (2, 'Tree', 'tree', 'Stand on one leg, the other foot on the inner thigh.'),
 (3, 'Cobra', 'cobra', 'Lie on your belly and lift the chest with your hands.'),
 (4, 'Child', 'child', 'Kneel, sit back on your heels and fold forward.'),
 (5, 'Warrior', 'warrior', 'Step one foot back, bend the front knee, arms up.'),
 (6, 'Bridge', 'bridge', 'Lie on your back, feet flat, and lift the hips.');

-- The routines: type is an entry of R.array.training; lock 0 = free, 1 or 2 = locked.
INSERT INTO Category (id, type, name, namefit, count, enableDelete, image, lock, mark, description, shortDescription) VALUES
 (1, 'beginner', 'Morning Stretch', 'beginner_1', 3, 0, 'beginner.png', 0, 0, 'A short stretch to start the day.', 'Start the day'),
 (2, 'beginner', 'Gentle Flow', 'beginner_2', 3, 0, 'beginner.png', 1, 0, 'Slow poses to loosen the body.', 'Loosen up'),
 (3, 'intermediate', 'Balance', 'intermediate_1', 3, 0, 'intermediate.png', 0, 0, 'Poses that train your balance.', 'Stand steady'),
 (4, 'intermediate', 'Core Strength', 'intermediate_2', 3, 0, 'intermediate.png', 1, 0, 'Poses that work the core.', 'Build the core'),
 (5, 'advanced', 'Power Flow', 'advanced_1', 3, 0, 'advanced.png', 0, 0, 'A steady flow of strong poses.', 'Keep moving'),
 (6, 'advanced', 'Backbends', 'advanced_2', 3, 0, 'advanced.png', 2, 0, 'Poses that open the chest.', 'Open up');

-- The poses of each routine, in order; namefit names the routine, image the exercise.
INSERT INTO Pose (namefit, name, image, description) VALUES
 ('beginner_1', 'Mountain', 'mountain', 'Stand tall, feet together, arms by your sides.'),
 ('beginner_1', 'Tree', 'tree', 'Stand on one leg, the other foot on the inner thigh.'),
 ('beginner_1', 'Child', 'child', 'Kneel, sit back on your heels and fold forward.'),
 ('beginner_2', 'Mountain', 'mountain', 'Stand tall, feet together, arms by your sides.'),
 ('beginner_2', 'Cobra', 'cobra', 'Lie on your belly and lift the chest with your hands.'),
 ('beginner_2', 'Child', 'child', 'Kneel, sit back on your heels and fold forward.'),
 ('intermediate_1', 'Tree', 'tree', 'Stand on one leg, the other foot on the inner thigh.'),
 ('intermediate_1', 'Warrior', 'warrior', 'Step one foot back, bend the front knee, arms up.'),
 ('intermediate_1', 'Mountain', 'mountain', 'Stand tall, feet together, arms by your sides.'),
 ('intermediate_2', 'Bridge', 'bridge', 'Lie on your back, feet flat, and lift the hips.'),
 ('intermediate_2', 'Cobra', 'cobra', 'Lie on your belly and lift the chest with your hands.'),
 ('intermediate_2', 'Child', 'child', 'Kneel, sit back on your heels and fold forward.'),
 ('advanced_1', 'Warrior', 'warrior', 'Step one foot back, bend the front knee, arms up.'),
 ('advanced_1', 'Tree', 'tree', 'Stand on one leg, the other foot on the inner thigh.'),
 ('advanced_1', 'Bridge', 'bridge', 'Lie on your back, feet flat, and lift the hips.'),
 ('advanced_2', 'Cobra', 'cobra', 'Lie on your belly and lift the chest with your hands.'),
 ('advanced_2', 'Bridge', 'bridge', 'Lie on your back, feet flat, and lift the hips.'),
 ('advanced_2', 'Child', 'child', 'Kneel, sit back on your heels and fold forward.');

-- Texts in the other languages, keyed by exercise image (its description) and by 'category_' +
-- namefit. An empty column shows the English text.
INSERT INTO Translation (`key`, pt, fr, gl, it, ru, hi) VALUES
 ('mountain', 'Fique de pé, direito, pés juntos e braços ao lado do corpo.', 'Tenez-vous droit, pieds joints, bras le long du corps.', 'Ponte de pé, dereito, cos pés xuntos e os brazos ao longo do corpo.', 'Stai in piedi dritto, piedi uniti, braccia lungo i fianchi.', 'Встаньте прямо, стопы вместе, руки вдоль тела.', 'सीधे खड़े हों, पैर साथ रखें, हाथ शरीर के बगल में।'),
 ('tree', 'Apoie-se numa perna, com o outro pé na parte interna da coxa.', 'Tenez-vous sur une jambe, l''autre pied contre l''intérieur de la cuisse.', 'Apóiate nunha perna, co outro pé na parte interna da coxa.', 'Stai su una gamba, con l''altro piede sull''interno coscia.', 'Встаньте на одну ногу, другую стопу поставьте на внутреннюю сторону бедра.', 'एक पैर पर खड़े हों, दूसरा पैर जांघ के अंदरूनी हिस्से पर रखें।'),
 ('cobra', 'Deite-se de barriga para baixo e levante o peito com as mãos.', 'Allongez-vous sur le ventre et soulevez la poitrine avec les mains.', 'Déitate boca abaixo e levanta o peito coas mans.', 'Sdraiati a pancia in giù e solleva il petto con le mani.', 'Лягте на живот и поднимите грудь, опираясь на руки.', 'पेट के बल लेटें और हाथों से छाती को ऊपर उठाएँ।'),
 ('child', 'Ajoelhe-se, sente-se sobre os calcanhares e incline-se para a frente.', 'À genoux, asseyez-vous sur les talons et penchez-vous en avant.', 'Axeónllate, séntate sobre os talóns e inclínate cara adiante.', 'Inginocchiati, siediti sui talloni e piegati in avanti.', 'Встаньте на колени, сядьте на пятки и наклонитесь вперёд.', 'घुटनों के बल बैठें, एड़ियों पर पीछे बैठें और आगे झुकें।'),
 ('warrior', 'Leve um pé atrás, dobre o joelho da frente e levante os braços.', 'Reculez un pied, pliez le genou avant, bras levés.', 'Leva un pé atrás, dobra o xeonllo de diante e levanta os brazos.', 'Porta un piede indietro, piega il ginocchio davanti, braccia in alto.', 'Отставьте одну ногу назад, согните переднее колено, руки вверх.', 'एक पैर पीछे ले जाएँ, आगे का घुटना मोड़ें, हाथ ऊपर।'),
 ('bridge', 'Deite-se de costas, pés assentes no chão, e levante a anca.', 'Allongez-vous sur le dos, pieds à plat, et soulevez les hanches.', 'Déitate boca arriba, cos pés no chan, e levanta as cadeiras.', 'Sdraiati sulla schiena, piedi a terra, e solleva i fianchi.', 'Лягте на спину, стопы на полу, и поднимите таз.', 'पीठ के बल लेटें, पैर ज़मीन पर सपाट, और कूल्हे ऊपर उठाएँ।');
INSERT INTO Translation (`key`) VALUES
 ('category_beginner_1'), ('category_beginner_2'), ('category_intermediate_1'),
 ('category_intermediate_2'), ('category_advanced_1'), ('category_advanced_2');

-- The default reminder (it cannot be deleted): every day at 07:00.
INSERT INTO Alarm (hour, minutes, repeats, enable, enableDelete, title) VALUES
 (7, 0, '1,2,3,4,5,6,7', 1, 0, NULL);
