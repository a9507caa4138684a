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

-- Texts in the other languages, keyed by exercise image and by 'category_' + namefit. An empty
-- column shows the English text.
INSERT INTO Translation (`key`) VALUES
 ('mountain'), ('tree'), ('cobra'), ('child'), ('warrior'), ('bridge'),
 ('category_beginner_1'), ('category_beginner_2'), ('category_intermediate_1'),
 ('category_intermediate_2'), ('category_advanced_1'), ('category_advanced_2');

-- The default reminder (it cannot be deleted): every day at 07:00.
INSERT INTO Alarm (hour, minutes, repeats, enable, enableDelete, title) VALUES
 (7, 0, '1,2,3,4,5,6,7', 1, 0, NULL);
