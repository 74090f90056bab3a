/*
 * Produces a display name made of the word Anonymous and an animal drawn at random from a fixed
 * set.
 */
package app.randomname

object RandomAnonymousName {

    fun randomAnonymousName(): String {
        // Each call picks independently and uniformly, so two calls can return the same name.
        return "Anonymous " + ANIMALS.random()
    }

    /**
     * Being a set, an entry written twice counts once, so each distinct animal has the same chance
     * of being picked.
     */
    private val ANIMALS = setOf(
        // mammals
        "Squirrel",
        "Dog",
        "Lion",
        "Panda",
        "Walrus",
        "Mouse",
        "Kangaroo",
        "Horse",
        "Goat",
        "Cow",
        "Koala",
        "Elephant",
        "Leopard",
        "Giraffe",
        "Hippopotamus",
        "Fox",
        "Hedgehog",
        "Sheep",
        "Deer",
        "Pig",
        "Raccoon",
        "Mouse",
        "Camel",
        "Tiger",
        "Bear",
        "Wolf",
        "Hare",
        "Rabbit",
        "Monkey",
        "Antelope",
        "Zebra",
        "Capybara",
        "Coyote",
        "Dingo",
        "Jaguar",
        "Lemming",
        "Moose",
        "Beaver",
        "Ocelot",
        "Platypus",
        "Rhino",
        "Lemur",
        "Wombat",
        "Puma",
        "Tapir",

        // reptiles and amphibians
        "Snake",
        "Crocodile",
        "Toad",
        "Frog",
        "Lizard",
        "Salamander",
        "Anaconda",
        "Iguana",
        "Turtle",
        "Cobra",

        // birds
        "Crow",
        "Sparrow",
        "Goose",
        "Pigeon",
        "Hawk",
        "Eagle",
        "Raven",
        "Parrot",
        "Flamingo",
        "Seagull",
        "Ostrich",
        "Penguin",
        "Swan",
        "Owl",
        "Duck",
        "Ibis",

        // sea animals
        "Dolphin",
        "Shark",
        "Jellyfish",
        "Starfish",
        "Octopus",
        "Crab",
        "Piranha",
        "Whale",
        "Salmon",

        // insects and arachnids
        "Bee",
        "Dragonfly",
        "Butterfly",
        "Scorpion"
    )
}
